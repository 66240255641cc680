/*
 * Click callback with two shapes. Built with a MainViewModel2 and a Listing, kinds 0 to 2 hand
 * "home/listingOne" to s_2.c, set the round to kind plus one and put the listing into dateState.
 * Built with a FriendOne and a SignInViewModel, the kind is fixed at 3. That path hands
 * "space/other/" plus the friend's id to s_2.c, then records the id through
 * sharedViewModel.setOtherUserId.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

import app.forum.MainViewModel2;
import app.forum.SignInViewModel;

import net.ralvaren.room.model.FriendOne;
import net.ralvaren.room.model.Listing;

import y1.s_2;

import kotlin.Unit;

public final class ListingCallback implements Function0<Unit> {
    public final /* synthetic */ int kind;
    /**
     * Holds a Listing or a SignInViewModel depending on the constructor, just as target holds a
     * MainViewModel2 or a FriendOne.
     */
    public final Object listing;
    public final s_2 navigator;
    public final Object target;

    public ListingCallback(FriendOne target, s_2 navigator, SignInViewModel listing) {
        this.kind = 3;
        this.target = target;
        this.navigator = navigator;
        this.listing = listing;
    }

    /**
     * Only kinds 0 to 2 fit this shape, because any other kind casts target to FriendOne.
     */
    public /* synthetic */ ListingCallback(s_2 navigator, MainViewModel2 viewModel, Listing listing, int i7) {
        this.kind = i7;
        this.navigator = navigator;
        this.target = viewModel;
        this.listing = listing;
    }

    @Override
    public final Unit invoke() {
        MainViewModel2 vm;
        FriendOne friendOne;
        Listing l;
        s_2 nav;

        switch (this.kind) {
            case 0:
                nav = this.navigator;
                s_2.c(nav, "home/listingOne");
                vm = (MainViewModel2) this.target;
                vm.setRound(1);
                l = (Listing) this.listing;
                vm.dateState.setValue(l);
                break;
            case 1:
                nav = this.navigator;
                s_2.c(nav, "home/listingOne");
                vm = (MainViewModel2) this.target;
                vm.setRound(2);
                l = (Listing) this.listing;
                vm.dateState.setValue(l);
                break;
            case 2:
                nav = this.navigator;
                s_2.c(nav, "home/listingOne");
                vm = (MainViewModel2) this.target;
                vm.setRound(3);
                l = (Listing) this.listing;
                vm.dateState.setValue(l);
                break;
            default:
                friendOne = (FriendOne) this.target;
                String uid = String.valueOf(friendOne.getId());
                if (uid != null) {
                    // A friend id of 42 gives "space/other/42".
                    String route = "space/other/" + uid;
                    s_2 nav4 = navigator;
                    s_2.c(nav4, route);
                    SignInViewModel svm = (SignInViewModel) listing;
                    svm.sharedViewModel.setOtherUserId(uid);
                }
        }
        return Unit.INSTANCE;
    }
}
