/*
 * Tells a screen that "view all" was tapped for a list type.
 */
package com.telretix.app.Teacher.Fragment;

public interface ViewAllListerner {
    void ViewAllClicked(String type);
}
