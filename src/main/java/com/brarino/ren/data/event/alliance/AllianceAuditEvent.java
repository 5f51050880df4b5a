/*
 * Message carrying an audit id and an audit status, both strings. The nested Builder collects them
 * and build() passes them to the private constructor. Both fields stay changeable through setters
 * afterwards.
 */
package com.brarino.ren.data.event.alliance;

public class AllianceAuditEvent {

    public static class Builder {

        private String auditId;
        private String auditStatus;

        public Builder() {

        }

        public AllianceAuditEvent build() {
            return new AllianceAuditEvent(auditId, auditStatus);
        }

        public Builder setAuditId(String auditId) {
            this.auditId = auditId;
            return this;
        }

        public Builder setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
            return this;
        }

    }

    private String auditId;

    private String auditStatus;

    /**
     * Takes the two values by position, id first and status second, so the argument order in
     * build() must match.
     */
    private AllianceAuditEvent(String auditId, String auditStatus) {
        this.auditId = auditId;
        this.auditStatus = auditStatus;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
