/*
 * Models a JSON payload whose orders key holds a list of order summaries, each read into the
 * nested OrderMessageItem. No field has @SerializedName, so the JSON keys must match the field
 * names exactly as written.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class OrderMessage {

    /**
     * Stays null when the payload has no orders key, so callers should check before iterating; the
     * class offers no setter for it.
     */
    private List<OrderMessageItem> orders;

    public List<OrderMessageItem> getOrders() {
        return orders;
    }

    /**
     * Declared static, so an item can be built on its own without an OrderMessage around it.
     */
    public static class OrderMessageItem {
        private String oamount;
        private String ocreatetime;
        private String oid;
        private double ototal;
        private String pdesc;
        private String pname;
        private String pphoto;

        public String getOamount() {
            return oamount;
        }

        public String getOcreatetime() {
            return ocreatetime;
        }

        public String getOid() {
            return oid;
        }

        public double getOtotal() {
            return ototal;
        }

        public String getPdesc() {
            return pdesc;
        }

        public String getPname() {
            return pname;
        }

        public String getPphoto() {
            return pphoto;
        }

        public void setOamount(String oamount) {
            this.oamount = oamount;
        }

        public void setOcreatetime(String ocreatetime) {
            this.ocreatetime = ocreatetime;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setOtotal(double ototal) {
            this.ototal = ototal;
        }

        public void setPdesc(String pdesc) {
            this.pdesc = pdesc;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setPphoto(String pphoto) {
            this.pphoto = pphoto;
        }
    }
}
