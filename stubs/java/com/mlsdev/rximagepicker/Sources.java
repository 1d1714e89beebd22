// Stand-in for rximagepicker's Sources (library not served): where RxImagePicker takes an image from.
package com.mlsdev.rximagepicker;

/**
 * The library also offers DOCUMENTS and CHOOSER.
 */
public enum Sources {
  CAMERA,
  GALLERY
}
