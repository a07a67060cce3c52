/*
 * Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelview), which no registry here serves:
 * a small own replacement written from the project's callers. An item that supplies its own label for the
 * wheel; items that do not implement it are labelled with toString().
 */
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {

    String provideText();
}
