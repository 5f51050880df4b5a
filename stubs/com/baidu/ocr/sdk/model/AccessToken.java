// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written from the project's callers: the
// token that the cloud service would grant; this build never receives one.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
