/*
 * Edits the shop's text description. On data setup it asks the presenter to load the stored HTML
 * and shows it as styled text; on save it sends the edited text back as escaped HTML. The
 * presenter arrives through onValue and drives the loading dialog, toasts, the text and closing
 * the screen. onStart has the presenter prepare its request container, and onDestroyView has it
 * drop pending requests before the views are unbound.
 */
package com.brarino.ren.ui.shop.complement.content;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class ShopComplementContentFragment extends BaseFragment implements ShopComplementContentView {

    @BindView(R.id.et_shop_complement_content_text)
    EditText etShopComplementContentText;

    private ShopComplementContentPresenter presenter;
    private Unbinder unbinder;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    public static ShopComplementContentFragment newInstance() {
        return new ShopComplementContentFragment();
    }

    @Override
    public void onValue(ShopComplementContentPresenter value) {
        presenter = value;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Relies on onValue having set presenter earlier; the loaded text arrives later through
        // showDescription.
        presenter.loadDescription();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Building the dialog once keeps repeated calls from stacking dialogs; one that is already
        // showing is left as is.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    public void clickComplementSave() {
        // toString drops the spans that showDescription built from HTML. The plain text is escaped
        // and its line breaks become <br>, so the HTML parse on load gives the same text back.
        String description = TextUtils.htmlEncode(etShopComplementContentText.getText().toString())
                .replace("\n", "<br>");
        presenter.saveDescription(description);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.shop_complement_content_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's pending requests before unbinding, so no late reply reaches the
        // text field after it is set to null.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the presenter has its disposable container before any request is added to it.
        presenter.onPause2();
    }

    @Override
    public void showDescription(String textHtml) {
        // Turns the stored HTML back into styled text; a description saved by clickComplementSave
        // as a<br>b comes back as two lines.
        Spanned spanned = Html.fromHtml(textHtml);
        etShopComplementContentText.setText(spanned);
    }

    @Override
    public void close() {
        activity.finish();
    }

}
