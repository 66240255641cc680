/*
 * Serves two unrelated jobs through one Function0, and the constructor used decides which. The
 * GiftData constructor sets kind 0 and claims a sign-in gift; the n_2/r_2 constructor sets kind 1
 * and drives a read loop. The Object fields gift and session hold different types per kind, so
 * each branch casts them back to what its constructor stored.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelKt;
import app.forum.SignInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.IOException;

import m3.b_2;
import m3.n_2;
import m3.r_2;
import g3.c_2;
import net.ralvaren.room.model.GiftData;

/**
 * kind 0：满足条件时领取签到礼物；kind 1：HTTP/2 连接的帧读取循环。
 */
public final class GiftClaimAction implements Function0 {
    public final int kind;

    public final Object gift;
    public final Object session;

    public GiftClaimAction(GiftData gift, SignInViewModel viewModel) {
        this.kind = 0;
        this.gift = gift;
        this.session = viewModel;
    }

    public GiftClaimAction(n_2 connection, r_2 reader) {
        this.kind = 1;
        this.session = connection;
        this.gift = reader;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return invokeGiftClaim();
            default: return invokeReaderTask();
        }
    }

    private Object invokeGiftClaim() {
        GiftData giftData = (GiftData) this.gift;
        // 签到未完成 && 是可以领取的状态
        if (giftData.getFinish() == 0 && giftData.isOk() == 1) {
            SignInViewModel model = (SignInViewModel) this.session;
            K2.z_2.u(ViewModelKt.getViewModelScope(model), null, null,
                    (scope, c) -> app.forum.SignReceiveCoroutineKt.signReceiveCoroutine(2, giftData.getDay(), model, (kotlin.coroutines.Continuation) c), 3);
        }
        return Unit.INSTANCE;
    }

    // 读取帧直到结束，然后按结果关闭连接并关闭读取器。
    private Object invokeReaderTask() {
        n_2 conn = (n_2) this.session;
        r_2 r = (r_2) this.gift;
        // INTERNAL_ERROR stays only if something other than an IOException is thrown; the finally
        // block still runs and that exception then propagates.
        b_2 code = b_2.INTERNAL_ERROR;
        b_2 streamCode = b_2.INTERNAL_ERROR;
        IOException err = null;
        try {
            // If this first r.b call returns false, the IOException thrown here is caught below,
            // so both codes become PROTOCOL_ERROR.
            if (!r.b(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            while (r.b(false, this)) { /* keep reading `r` frame-by-frame until told to stop */ }
            code = b_2.NO_ERROR;
            streamCode = b_2.CANCEL;
        } catch (IOException e) {
            err = e;
            code = b_2.PROTOCOL_ERROR;
            streamCode = b_2.PROTOCOL_ERROR;
        } finally {
            conn.b(code, streamCode, err);
            c_2.a(r);
        }
        return Unit.INSTANCE;
    }
}
