package com.brarino.ren.data.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.error.ApiMessageException;

import io.reactivex.Observable;

import org.junit.Test;

/**
 * Every answer passes the status check: status 100 hands on its data (or the whole answer), any
 * other status fails the call with an exception that carries the status and the server's message.
 */
public class HttpResponseStatusCheckTest {

    private static <T> HttpResponse<T> answer(int status, String message, T data) {
        HttpResponse<T> response = new HttpResponse<>();
        response.status = status;
        response.message = message;
        response.data = data;
        return response;
    }

    private static ApiException failure(HttpResponse<String> response) {
        Throwable error = Observable.just(response)
                .flatMap(new HttpResponseDataMapper<>())
                .test()
                .assertNoValues()
                .errors().get(0);
        // The command calls, which keep the whole answer, fail with the same exception.
        Throwable commandError = Observable.just((HttpResponse) response)
                .flatMap(new HttpResponseStatusChecker())
                .test()
                .errors().get(0);
        assertEquals(error.getClass(), commandError.getClass());
        return (ApiException) error;
    }

    @Test
    public void status100HandsOnTheData() {
        Observable.just(answer(100, "ok", "shop-7"))
                .flatMap(new HttpResponseDataMapper<>())
                .test()
                .assertResult("shop-7");

        HttpResponse ok = answer(100, "ok", null);
        Observable.just(ok)
                .flatMap(new HttpResponseStatusChecker())
                .test()
                .assertValue(value -> value == ok)
                .assertComplete();
    }

    @Test
    public void otherStatusesFailWithTheirCodeAndMessage() {
        ApiException refused = failure(answer(400, "余额不足", "ignored"));
        assertSame(ApiException.class, refused.getClass());
        assertEquals(400, refused.getCode());
        assertEquals("余额不足", refused.getMessage());
        assertFalse(refused.isSessionExpired());

        // 3049: the login worked but the account must be bound first.
        ApiException unbound = failure(answer(3049, "请绑定手机号", null));
        assertTrue(unbound instanceof ApiMessageException);
        assertEquals(3049, unbound.getCode());

        // 3048 and 549 end the session.
        assertTrue(failure(answer(3048, "token 过期", null)).isSessionExpired());
        assertTrue(failure(answer(549, "请重新登录", null)).isSessionExpired());
    }
}
