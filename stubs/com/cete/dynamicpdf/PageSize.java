/*
 * Stand-in for DynamicPDF for Java (com.cete.dynamicpdf), which no package registry serves.
 * Only the members this program calls; the PDF is written through Apache PDFBox.
 */
package com.cete.dynamicpdf;

/**
 * Page sizes, in points, as portrait width and height.
 */
public enum PageSize {
    LETTER(612f, 792f);

    final float width;
    final float height;

    PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
