/*
 * A numeric keypad built on the platform KeyboardView, with its keys loaded from the
 * keyboard_password XML and key previews turned off. Key presses reach an internal
 * OnKeyboardActionListener. It turns the delete code into onDelete, ignores the blank code, and
 * hands every other code to NumbersActionListener.onCharInput as a char. onDraw lets the base
 * class draw all keys first, then paints over the blank and delete keys using colours and a
 * centred delete image read from XML attributes. setOnKeyboardActionListener here takes the
 * narrower NumbersActionListener and only stores it.
 */
package com.gardevex.uilib.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.gardevex.uilib.R;

import java.util.List;

/**
 * 数字密码键盘
 */
public class NumbersKeyboardView extends KeyboardView {

    /**
     * 删除按钮的背景色
     */
    private int deleteBackgroundColor;

    /**
     * 空白处的背景色
     */
    private int blankBackgroundColor;

    /**
     * 删除按钮图片
     */
    private Drawable deleteDrawable;

    /**
     * 事件监听器
     */
    private NumbersActionListener actionListener;

    public NumbersKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumbersKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the colours and the delete image, then installs the keyboard and the key handler,
        // all inside the constructor.
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        @SuppressLint("CustomViewStyleable")
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumbersKeyboardView, defStyleAttr, 0);

        // Null when deleteSrc is not set; drawDeleteKey then paints only the background colour.
        deleteDrawable = typedArray.getDrawable(R.styleable.NumbersKeyboardView_deleteSrc);
        //默认删除按钮背景色为透明
        deleteBackgroundColor = 0;
        // A missing attribute gives 0, a fully transparent colour, so the fill leaves the base key
        // drawing visible beneath it.
        deleteBackgroundColor = typedArray.getColor(R.styleable.NumbersKeyboardView_deleteBackgroundColor, 0);

        blankBackgroundColor = 0;
        blankBackgroundColor = typedArray.getColor(R.styleable.NumbersKeyboardView_blankBackgroundColor, 0);
        // Recycled after the last read; the TypedArray must not be touched after this.
        typedArray.recycle();

        setKeyboard(new Keyboard(context, R.xml.keyboard_password));
        setEnabled(true);
        // With previews off, pressing a key shows no enlarged popup.
        setPreviewEnabled(false);
        setOnKeyboardActionListener(new OnKeyboardActionListener() {

            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Key presses that arrive before a listener is set are dropped.
                if (actionListener == null) {
                    return;
                }
                switch (primaryCode) {
                    case -10:  //空白键
                        break;
                    case -5: //删除按钮
                        actionListener.onDelete();
                        break;
                    default:
                        // The key code is cast straight to a char, so each key's code in the XML
                        // must be the character's value, e.g. 49 gives '1'.
                        actionListener.onCharInput((char) primaryCode);
                }
            }

            @Override
            public void onText(CharSequence text) {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeUp() {

            }
        });

    }


    @Override
    public void onDraw(Canvas canvas) {
        // The base drawing runs first, so the custom blank and delete fills land on top of the
        // standard key backgrounds.
        super.onDraw(canvas);
        List<Keyboard.Key> keyList = getKeyboard().getKeys();
        for (Keyboard.Key key : keyList) {
            // Only the first code of each key decides how it is painted.
            switch (key.codes[0]) {
                case -10: //空白键
                    drawBlankKey(key, canvas);
                    break;
                case -5:  //删除按钮
                    drawDeleteKey(key, canvas);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 专门绘制空白
     * @param key
     * @param canvas
     */
    private void drawBlankKey(Keyboard.Key key, Canvas canvas) {
        // A new ColorDrawable is made for each key on each frame and sized to that key's
        // rectangle.
        ColorDrawable blankDrawable = new ColorDrawable(blankBackgroundColor);
        blankDrawable.setBounds(
                key.x,
                key.y,
                key.x + key.width,
                key.y + key.height
        );
        blankDrawable.draw(canvas);
    }

    /**
     * 专门绘制删除按钮
     * @param key
     * @param canvas
     */
    private void drawDeleteKey(Keyboard.Key key, Canvas canvas) {
        ColorDrawable blankDrawable = new ColorDrawable(deleteBackgroundColor);
        blankDrawable.setBounds(
                key.x,
                key.y,
                key.x + key.width,
                key.y + key.height
        );
        blankDrawable.draw(canvas);

        // Without an image, the delete key shows only its background colour.
        if (deleteDrawable == null) {
            return;
        }

        //然后再绘制出删除按钮的图片，居中显示
        int intrinsicWidth = deleteDrawable.getIntrinsicWidth();
        int intrinsicHeight = deleteDrawable.getIntrinsicHeight();

        //如果删除按钮的宽度和高度已经过大，就按比例缩小
        if (intrinsicWidth > key.width) {
            intrinsicHeight = intrinsicHeight * key.width / intrinsicWidth;
            intrinsicWidth = key.width;
        }

        // Checked after the width step, so a tall image is shrunk again. Example: a 100x200 image
        // in a 150x100 key becomes 50x100.
        if (intrinsicHeight > key.height) {
            intrinsicWidth = intrinsicWidth * key.height / intrinsicHeight;
            intrinsicHeight = key.height;
        }
        // Centres the image. Integer halving can put the odd leftover pixel on the right or bottom
        // side.
        int left = key.x + (key.width - intrinsicWidth) / 2;
        int top = key.y + (key.height - intrinsicHeight) / 2;

        Rect bounds = new Rect(left, top, left + intrinsicWidth, top + intrinsicHeight);
        deleteDrawable.setBounds(bounds);
        deleteDrawable.draw(canvas);
    }


    /**
     * 添加新的事件监听器
     * @param listener
     */
    public void setOnKeyboardActionListener(NumbersActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * 事件监听
     */
    public interface NumbersActionListener {
        void onDelete();

        /**
         * Receives the key code as a char, autoboxed to Character.
         */
        void onCharInput(Character ch);
    }

}
