/*
 * Shows the yearly report page in a WebView. On request it renders that page into a bitmap, stores
 * it in the device image library and opens a share chooser. The presenter drives it: onStart calls
 * subscribe, onLazyInitView asks for the report URL, which comes back through showUrl, and share
 * requests arrive through shareReport. The web clients keep the progress bar in step with page
 * loading, and a loading dialog covers the capture. onDestroyView detaches the clients, disposes
 * the presenter's subscriptions and removes the view bindings, in that order.
 */
package com.brarino.ren.ui.user.report;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class YearlyReportFragment extends BaseFragment implements YearlyReportView {

    /**
     * Set through onValue when the presenter is constructed; every lifecycle callback below
     * dereferences it.
     */
    private YearlyReportPresenter presenter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.web_view)
    WebView webView;

    private Unbinder unbinder;

    /**
     * Created on the first showLoading call and reused after that.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void shareReport() {
        // The capture runs as an Observable so that the loading dialog, sharing and errors follow
        // one callback path, and its disposable goes to the presenter for clearing. Both
        // subscribeOn and observeOn use the main thread because the WebView may only be touched on
        // its UI thread.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmap;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Content height is in CSS pixels, so it is multiplied by the zoom scale and
                    // rounded to the nearest pixel by adding 0.5. For example, 2000 × 1.5 + 0.5 =
                    // 3000.5, which truncates to 3000 rows.
                    float scale = webView.getScale();
                    int height = (int) (webView.getContentHeight() * scale + 0.5);
                    // RGB_565 stores two bytes per pixel with no alpha, so a capture 1080 wide and
                    // 3000 tall takes about 6.5 MB.
                    bitmap = Bitmap.createBitmap(webView.getWidth(), height, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    webView.draw(canvas);
                } else {
                    // Older releases record the whole page into a Picture instead. A zero width or
                    // height means nothing was recorded, so no bitmap is made.
                    Picture picture = webView.capturePicture();
                    int width = picture.getWidth();
                    int height = picture.getHeight();
                    if (width > 0 && height > 0) {
                        bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        picture.draw(canvas);
                    } else {
                        bitmap = null;
                    }
                }

                // Emits once and then completes, so onNext finishes sharing before onComplete
                // hides the dialog.
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // insertImage writes the bitmap into the shared image store and returns
                        // its content URI string, or null on failure. On null nothing is shared,
                        // and onComplete still dismisses the dialog.
                        String url = MediaStore.Images.Media.insertImage(hostActivity.getContentResolver(), bitmap, null, null);
                        if (url == null) {
                            return;
                        }
                        Uri imageUri = Uri.parse(url);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        // Wrapping the intent in a chooser makes the system list every app that
                        // accepts an image stream.
                        shareIntent = Intent.createChooser(shareIntent, "年报");
                        startActivity(shareIntent);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Shows the error message as it is and closes the dialog so the screen can
                        // be used again.
                        showToast(t.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Hands the subscription to the presenter, which clears it in unsubscribe
                        // when the view is destroyed.
                        presenter.onSubscribe(disposable);
                    }
                });
    }

    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the WebView's default alert with an app dialog and drives the progress bar from
     * load progress.
     */
    private class YearlyReportChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(hostActivity);
            b.setMessage(message);
            b.setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            // Confirming at once lets the page script go on without waiting for the dialog to
            // close. Returning true tells the WebView that the alert was handled.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Below 100 the bar shows the percentage; at 100 it is hidden.
            if (progress < 100) {
                progressBar.setProgress(progress);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Page start sets the bar visible again, so each new navigation shows it even after
     * onProgressChanged has hidden it.
     */
    private class ProgressWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // loadReport reads the user settings that presenter.subscribe fills in during onStart, so
        // it depends on subscribe having run first.
        presenter.loadReport();
    }

    @Override
    public void onValue(YearlyReportPresenter value) {
        presenter = value;
    }

    public static YearlyReportFragment newInstance() {
        return new YearlyReportFragment();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Cancelling the dialog also finishes the host activity, so backing out of a capture leaves
     * the report screen.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            // setting
            builder.setCancelable(true);
            builder.setOnCancelListener(dialogInterface -> {
                dialogInterface.dismiss();
                hostActivity.finish();
            });
            // create
            loadingDialog = builder.create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WebSettings settings = webView.getSettings();
        // LOAD_NO_CACHE fetches the report from the network on every load instead of using cached
        // copies.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true); //支持缩放
        settings.setBuiltInZoomControls(true); //设置支持手势缩放
        // The clients are attached here, after onCreateView has bound webView.
        webView.setWebChromeClient(new YearlyReportChromeClient());
        webView.setWebViewClient(new ProgressWebViewClient());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yearly_report_fragment, container, false);
        // The Unbinder is kept so that onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The clients are detached first because they touch progressBar, which unbind sets to
        // null; a late callback would otherwise hit a null field.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        // Disposes a pending share capture before the view it draws from goes away.
        presenter.unsubscribe();
        hideLoading();
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's subscription container and user settings, which onSubscribe and
        // loadReport both need.
        presenter.subscribe();
    }

    @Override
    public void showUrl(String url) {
        webView.loadUrl(url);
    }
}
