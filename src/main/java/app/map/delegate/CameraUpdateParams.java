/*
 * Carries the settings of a single camera change as public mutable fields, with type saying which
 * kind of change they describe; the class is abstract, so the values live in a subclass instance.
 */
package app.map.delegate;

import android.graphics.Point;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLngBounds;

public abstract class CameraUpdateParams {

	/**
	 * Starts as none until a caller picks a kind.
	 */
	public UpdateType type = UpdateType.none;
	public float bearing;
	public int duration;
	public float tilt;
	public int x;
	public int y;
	public int padding;
	public int width;
	public int height;
	public float zoom;
	public float scale;
	public Point focusPoint = null;
	public boolean animated;
	public CameraPosition cameraPosition;
	public LatLngBounds bounds;

	public enum UpdateType {
		none,
		zoomIn,
		changeCenter,
		changeGeoCenterZoom,
		zoomOut,
		zoomTo,
		zoomBy,
		scrollBy,
		newCameraPosition,
		newLatLngBounds,
		newLatLngBoundsWithSize,
		changeGeoCenterZoomTiltBearing,
	}

}
