/*
 * Empty interface. ToastView keeps one in its callback field.
 */
package com.melritix.trip.widget.toast;

public interface ToastCallback {
	
}
