/*
 * Operations to save one contact and to fetch all contacts, both returning void.
 */
package com.pelvirio.pivot.model;

import com.pelvirio.pivot.Contact;

public interface ContactModel {

    public void saveContact(Contact contact);
    public void retrieveAllContacts();
}
