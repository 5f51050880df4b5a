/*
 * Fragment that shows the invite card, with a caption and the QR image the presenter renders, and
 * shares a capture of that card through the system chooser. It asks the presenter for the QR code
 * on lazy init. It calls the presenter's onPause2 from onStart and onResume2 from onDestroyView,
 * which ties the presenter's subscriptions to the lifetime of the views.
 */
package com.brarino.ren.ui.invite.code;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class InviteCodeFragment extends BaseFragment implements InviteCodeView {

    @BindView(R.id.tv_invite_code_name)
    TextView tvInviteCodeName;
    @BindView(R.id.iv_invite_code_qr)
    ImageView ivInviteCodeQr;
    @BindView(R.id.card_invite_code)
    CardView cardInviteCode;

    private InviteCodePresenter presenter;
    private Unbinder unbinder;

    public static InviteCodeFragment newInstance() {
        return new InviteCodeFragment();
    }

    @Override
    public void shareBitmap(Bitmap bitmap) {
        // insertImage writes the bitmap into the shared media store and returns its content URI
        // string. It returns null on failure, which ends the share with a toast.
        String url = MediaStore.Images.Media.insertImage(hostActivity.getContentResolver(), bitmap, null, null);
        if (url == null) {
            showToast("分享失败");
            return;
        }
        Uri imageUri = Uri.parse(url);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        Intent intent = Intent.createChooser(shareIntent, "分享");
        // If no activity resolves the chooser intent, the toast is shown and nothing is started.
        if (hostActivity.getPackageManager().queryIntentActivities(intent, 0).size() <= 0) {
            showToast("您尚未安装微信");
        } else {
            startActivity(intent);
        }
    }

    @Override
    public CardView getCardView() {
        return cardInviteCode;
    }

    @Override
    public void setPresenter(InviteCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading starts here, so the presenter must already be set and its onPause2 already run,
        // or its subscription has no container.
        presenter.loadInviteCode();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showQrCode(String name, Bitmap qr) {
        // Joins the name, the invitation text and the app name without spaces; a null nickname
        // prints as null.
        tvInviteCodeName.setText(name + "邀请您加入" + getResources().getString(R.string.app_name));
        ivInviteCodeQr.setImageBitmap(qr);
    }

    @Override
    public Context getActivityContext() {
        return hostActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invite_code_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending QR and share work is disposed before the views are unbound, so no callback
        // reaches a nulled view field.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first call, onPause2 creates the presenter's disposable container and user config
        // reference; later calls keep them.
        presenter.onPause2();
    }
}
