/*
 * Lets a composable call be repeated with the same arguments from invoke(composer, int). Four
 * Object slots and an int index are filled by one of two constructors, and the kind they set
 * decides how invoke casts the slots back. The changed value passed in has bit 0 forced on before
 * it is handed on. The int argument given to invoke is read but not used.
 */
package app.topics;

import app.calendar.CalendarGrid;
import app.forum.TopicsViewModel;

import java.time.LocalDate;

import net.ralvaren.room.model.master.MContent;

/**
 * Re-invokes a composable with the captured arguments. Kind 0 calls MasterTopicItem (the entry of a
 * master topic); kind 1 calls CalendarGrid.calendarGrid.
 */
public final class RecomposeLambda implements A2.e_2 {
    /**
     * 0 from the MContent constructor, 1 from the label-array constructor. Any value other than 0
     * takes the calendar branch.
     */
    public final int kind;
    public final Object subject;
    public final int index;
    public final Object callback;
    public final Object target;
    public final int changed;

    public RecomposeLambda(MContent subject, int index, kotlin.jvm.functions.Function0 callback, TopicsViewModel target, int changed) {
        kind = 0;
        this.subject = subject;
        this.index = index;
        this.callback = callback;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Here the date goes into callback and the Function1 into target, so the slot names do not
     * match their contents. invoke reads them back in this same arrangement.
     */
    public RecomposeLambda(String[] subject, LocalDate callback, int index, kotlin.jvm.functions.Function1 target, int changed) {
        kind = 1;
        this.subject = subject;
        this.callback = callback;
        this.index = index;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    MContent content = (MContent) this.subject;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.callback;
                    TopicsViewModel viewModel = (TopicsViewModel) this.target;
                    R.l_2 composer = (R.l_2) o;
                    ((Integer) o1).intValue();
                    // changed | 1 sets bit 0 before R.b_2.A. For example, a stored 6 becomes 7,
                    // and a stored 7 stays 7.
                    int flags = R.b_2.A(changed | 1);
                    // The composer is passed through R.p_2.u here, while the calendar branch
                    // passes it unchanged.
                    master.MasterTopicItemKt.MasterTopicItem(content, index, onClick, viewModel, R.p_2.u(composer), flags);
                    break;
                }
            default:
                {
                    String[] labels = (String[]) this.subject;
                    LocalDate date = (LocalDate) this.callback;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.target;
                    R.l_2 composer = (R.l_2) o;
                    ((Integer) o1).getClass();
                    int flags = R.b_2.A(changed | 1);
                    CalendarGrid.calendarGrid(labels, date, index, onSelect, composer, flags);
                    break;
                }
        }
        return l2.n_2.a;
    }
}
