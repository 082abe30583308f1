/*
 * Stand-in for the esandinfo OCR SDK's ServiceType. Plain stand-in: the esandinfo OCR SDK is served
 * by no registry; no camera or OCR engine is rebuilt.
 */
package com.esandinfo.ocr.lib.constants;

public enum ServiceType {
    ALI_CLOUD
}
