/*
 * Implemented by audit pages that take a keyword from the activity's search box.
 */
package com.brarino.ren.ui.alliance.manager.audit;

public interface AuditSearchable {
    void search(String keyword);
}
