/*
 * Callback receiving an edited contact together with the edit window that submitted it.
 */
package com.pelvirio.pivot;

import com.pelvirio.pivot.ui.EditContactWindow;

public interface ContactSubmitRequestListener {
    void contactSubmit(Contact editedContact, EditContactWindow callingWindow);
}
