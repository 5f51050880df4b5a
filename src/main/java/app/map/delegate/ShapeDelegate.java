/*
 * Declares a drawable shape with id, z-index, fill color and visibility; no method throws
 * RemoteException.
 */
package app.map.delegate;

public interface ShapeDelegate {
   void setZIndex(float zIndex);

   float getZIndex();

   void updateShape();

   int getFillColor();

   String getId();

   boolean isVisible();

   void setVisible(boolean visible);

   void remove();

    boolean equalsShape(ShapeDelegate other);

}
