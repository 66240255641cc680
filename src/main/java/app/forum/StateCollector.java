/*
 * Flow collector that stores each emitted PagingData in a ForumViewModel state holder chosen by
 * kind. A kind of 0 feeds topics, 1 and 3 feed replies, and 2 or any other value feeds favorites.
 */
package app.forum;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {

	public StateCollector(ForumViewModel forumViewModel, int kind) {
		this.kind = kind;
		this.owner = forumViewModel;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		switch (kind) {
			case 0:
				owner.topicsState.setValue((androidx.paging.PagingData) value);
				// Only the topics path clears isLoading, and it does so after the new paging data
				// is set.
				owner.isLoading.setValue(false);
				return Unit.INSTANCE;
			case 1:
				owner.repliesState.setValue((androidx.paging.PagingData) value);
				return Unit.INSTANCE;
			case 2:
				owner.favoritesState.setValue((androidx.paging.PagingData) value);
				return Unit.INSTANCE;
			case 3:
				owner.repliesState.setValue((androidx.paging.PagingData) value);
				return Unit.INSTANCE;
			default:
				owner.favoritesState.setValue((androidx.paging.PagingData) value);
				return Unit.INSTANCE;
		}
	}

	public final int kind;

	public final ForumViewModel owner;

}
