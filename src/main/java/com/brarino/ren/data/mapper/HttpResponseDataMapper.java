package com.brarino.ren.data.mapper;

import com.brarino.ren.data.bean.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Unwraps an answer to its data: status 100 emits the data, any other status fails with the
 * exception that {@link HttpResponseStatusChecker#toException} maps it to.
 */
public class HttpResponseDataMapper<T>
        implements Function<HttpResponse<? extends T>, ObservableSource<T>> {

    @Override
    public ObservableSource<T> apply(HttpResponse<? extends T> response) {
        if (response.status != HttpResponseStatusChecker.SUCCESS) {
            return Observable.error(HttpResponseStatusChecker.toException(response));
        }
        if (response.data == null) {
            // RxJava streams carry no null, so an answer without data fails the data call.
            return Observable.error(new NullPointerException("The answer carries no data"));
        }
        return Observable.just(response.data);
    }
}
