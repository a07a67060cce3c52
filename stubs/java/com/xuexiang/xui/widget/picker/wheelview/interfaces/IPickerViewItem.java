/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. An item that gives the text a picker shows.
 */
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewItem {
    String getPickerViewText();
}
