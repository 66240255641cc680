/*
 * Flow collector that writes each emitted PagingData into one of two SignInViewModel state
 * holders, chosen by kind. A kind of 0 feeds friendPagingState; any other value feeds
 * recommendPagingState.
 */
package app.forum;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector implements FlowCollector {

	public ResultCollector(int kind, SignInViewModel signInViewModel) {
		this.kind = kind;
		this.owner = signInViewModel;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		SignInViewModel owner;
		switch (kind) {
			case 0:
				owner = this.owner;
				// The cast throws ClassCastException if the flow emits anything other than
				// PagingData.
				owner.friendPagingState.setValue((androidx.paging.PagingData) value);
				return Unit.INSTANCE;
			default:
				owner = this.owner;
				owner.recommendPagingState.setValue((androidx.paging.PagingData) value);
				return Unit.INSTANCE;
		}
	}


	public final int kind;

	public final SignInViewModel owner;
}
