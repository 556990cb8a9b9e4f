/*
 * Stand-in for DynamicPDF for Java (com.cete.dynamicpdf), which no package registry serves.
 * Only the members this program calls.
 */
package com.cete.dynamicpdf;

public enum TextAlign {
    LEFT, CENTER, RIGHT
}
