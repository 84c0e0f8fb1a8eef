package com.pelvirio.pivot;

import org.apache.pivot.collections.List;

/**
 * Callbacks a ContactModel fires after an asynchronous save or fetch succeeds or fails.
 */
public interface ContactAccessListener {
    public void contactSaved();
    public void contactsRetrieved(List<Contact> allContacts);
    public void contactAccessFailed(Throwable fault);
}
