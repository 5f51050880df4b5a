/*
 * Mutable record of a shipment's logistics: express code and name, a phone string, a status and
 * the line list of LogisticsTrack entries. With no annotations, the fields bind to JSON keys of
 * the same names. Every field, the list included, is null until set, so callers should check line
 * before iterating it.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsDetail implements Serializable {

	private String expresscode;

	private String expressname;

	private String fromphone;

	private List<LogisticsTrack> line;

	private String status;

	public String getExpresscode() {
		return expresscode;
	}

	public String getExpressname() {
		return expressname;
	}

	public String getFromphone() {
		return fromphone;
	}

	public List<LogisticsTrack> getLine() {
		return line;
	}

	public String getStatus() {
		return status;
	}

	public void setExpresscode(String expresscode) {
		this.expresscode = expresscode;
	}

	public void setExpressname(String expressname) {
		this.expressname = expressname;
	}

	public void setFromphone(String fromphone) {
		this.fromphone = fromphone;
	}

	public void setLine(List<LogisticsTrack> line) {
		this.line = line;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
