/** Stand-in for XPage's CoreAnim (XPage is not served): how a page slides in. */
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none, slide
}
