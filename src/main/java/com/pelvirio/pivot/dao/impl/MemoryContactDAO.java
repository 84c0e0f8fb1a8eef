/*
 * Keeps contacts in one static list shared by every instance and locks that list for each access.
 * Saving a contact with a null id appends it with id size+1, and saving one with an id replaces
 * the stored entry that has that id.
 */
package com.pelvirio.pivot.dao.impl;

import com.pelvirio.pivot.Contact;
import com.pelvirio.pivot.dao.ContactDAO;

import java.util.ArrayList;
import java.util.List;

public class MemoryContactDAO implements ContactDAO {
	private static final List<Contact> contacts = new ArrayList<Contact>();

	public List<Contact> getAll() {
		synchronized( contacts ) {
			// Returns a copy, so callers can iterate over it without holding the lock.
			return new ArrayList<Contact>(contacts);
		}
	}

	public Contact getById( Long id ) {
		synchronized( contacts ) {
			for( Contact c : contacts ) {
				if( c.id.equals(id) ) {
					return c;
				}
			}
			return null;
		}
	}

	public void save( Contact contact ) {
		synchronized( contacts ) {
			if( contact.id == null ) {
				// For example, with two stored contacts the new one gets id 3.
				contact.id = Long.valueOf(contacts.size() + 1);
				contacts.add(contact);
			} else {
				// getById locks the same list again, which works because Java monitors are
				// reentrant.
				contacts.set(contacts.indexOf(getById(contact.id)), contact);
			}
		}
	}
}
