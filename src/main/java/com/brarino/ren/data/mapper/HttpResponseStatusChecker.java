package com.brarino.ren.data.mapper;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.error.ApiMessageException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Passes on an answer whose status is 100 and fails the stream with an {@link ApiException}
 * otherwise.
 */
public class HttpResponseStatusChecker
        implements Function<HttpResponse, ObservableSource<HttpResponse>> {

    public static final int SUCCESS = 100;

    @Override
    public ObservableSource<HttpResponse> apply(HttpResponse response) {
        if (response.status != SUCCESS) {
            return Observable.error(toException(response));
        }
        return Observable.just(response);
    }

    /**
     * The exception for an answer that is not a success: status 3049 (account to bind) becomes an
     * {@link ApiMessageException}, every other status an {@link ApiException} with its message.
     */
    public static ApiException toException(HttpResponse<?> response) {
        if (response.status == ApiMessageException.STATUS) {
            return new ApiMessageException(response.message);
        }
        return new ApiException(response.status, response.message);
    }
}
