/*
 * Callbacks a contacts table window uses to request editing a given contact or adding a new one,
 * passing itself along.
 */
package com.pelvirio.pivot;

import com.pelvirio.pivot.ui.TableContactsWindow;

public interface ContactUpdateListener {
    void editContactRequest(Contact contact, TableContactsWindow callingWindow);
    void addContactRequest(TableContactsWindow tableContactsWindow);
}
