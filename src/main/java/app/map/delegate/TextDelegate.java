/*
 * Declares a map text label: its string, font, colors, rotation, position, z-index, visibility and
 * an Object payload, and drawText paints it onto an Android Canvas. No method declares
 * RemoteException.
 */
package app.map.delegate;

import android.graphics.Canvas;
import android.graphics.Typeface;

import com.amap.api.maps2d.model.LatLng;

public interface TextDelegate {
    void setObject(Object object);

    int getFontColor();

    Object getObject();

    String getText();

    void setZIndex(float zIndex);

    void setFontSize(int fontSize);

    void setPosition(LatLng position);

    LatLng getPosition();

    float getRotateAngle();

    void setBackgroundColor(int color);

    /**
     * Alignment is set as two ints but read back as one; how they combine is not defined here.
     */
    void setAlignment(int alignX, int alignY);

    Typeface getTypeface();

    void remove();

    void setFontColor(int color);

    int getBackgroundColor();

    int getAlignment();

    void drawText(Canvas canvas);

    int getFontSize();

    void setVisible(boolean visible);

    void setTypeface(Typeface typeface);

    int getTextLength();

    float getZIndexValue();

    void setText(String text);

    void setRotateAngle(float rotateAngle);

    boolean isVisible();
}
