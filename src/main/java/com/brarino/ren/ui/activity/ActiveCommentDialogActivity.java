/*
 * Shows a dialog-styled screen whose title, message and button label come from Intent extras, and
 * closes it when the button is tapped. onCreate binds the views, injects the extras, then copies
 * them into the views, so each step needs the one before it.
 */
package com.brarino.ren.ui.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;

@Route(path = "/active/dialog")
public class ActiveCommentDialogActivity extends AppCompatActivity {
    @BindView(R.id.tv_active_dialog_title)
    TextView tvActiveDialogTitle;

    @BindView(R.id.tv_active_dialog_message)
    TextView tvActiveDialogMessage;

    @BindView(R.id.btn_active_dialog_positive)
    Button btnActiveDialogPositive;

    @Autowired(
            name = "extra_dialog_title"
    )
    String dialogTitle;
    @Autowired(
            name = "extra_dialog_message"
    )
    String dialogMessage;
    @Autowired(
            name = "extra_dialog_positive"
    )
    String dialogPositive;

    /**
     * Needs both ButterKnife binding and ARouter injection to have run first. An unbound view
     * throws here, and a missing extra shows as empty text.
     */
    private void populateViews() {
        this.tvActiveDialogTitle.setText(this.dialogTitle);
        this.tvActiveDialogMessage.setText(this.dialogMessage);
        this.btnActiveDialogPositive.setText(this.dialogPositive);
    }

    @OnClick
    public void clickDialogSubmit() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar for this dialog-styled screen
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must follow the window-feature request, because Android rejects feature requests once
        // content has been added.
        this.setContentView(R.layout.active_comment_dialog_layout);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        this.populateViews();
    }
}
