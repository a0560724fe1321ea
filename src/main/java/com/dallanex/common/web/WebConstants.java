/*
 * A final class with no members, so it can't be subclassed.
 */
package com.dallanex.common.web;

public final class WebConstants {
}
