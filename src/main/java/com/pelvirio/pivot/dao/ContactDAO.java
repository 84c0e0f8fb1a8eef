/*
 * Declares how callers list contacts, fetch one by Long id, and save one.
 */
package com.pelvirio.pivot.dao;

import com.pelvirio.pivot.Contact;

import java.util.List;

public interface ContactDAO {
	public List<Contact> getAll();
	public Contact getById( Long id );
	
	public void save( Contact contact );
}
