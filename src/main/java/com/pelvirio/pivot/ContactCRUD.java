/*
 * Serves contact records over HTTP through Pivot's QueryServlet: a GET returns every contact the
 * DAO holds, and a POST stores one deserialized contact and answers with a URL. Both request
 * bodies and responses pass through the contact serializer chosen in createSerializer. Each
 * handler fetches its own DAO from the factory, so the servlet keeps no DAO state between calls.
 */
package com.pelvirio.pivot;

import com.pelvirio.pivot.dao.ContactDAO;
import com.pelvirio.pivot.dao.DAOFactory;
import com.pelvirio.pivot.serializer.SerializerFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.pivot.collections.ArrayList;
import org.apache.pivot.serialization.Serializer;
import org.apache.pivot.web.Query;
import org.apache.pivot.web.QueryException;
import org.apache.pivot.web.server.QueryServlet;

public class ContactCRUD extends QueryServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Ignores the method and the path, so GET responses and POST bodies always share one format.
	 */
	protected Serializer<?> createSerializer(Query.Method method, Path path) throws QueryException {
	        return SerializerFactory.getContactSerializer();
	    }
	
	@Override
    protected Object doGet(Path path) throws QueryException {
		
		ContactDAO dao = DAOFactory.getContactDao();
		List<Contact> contacts = dao.getAll();
		
		// Copied into a Pivot ArrayList for the serializer.
		ArrayList list = new ArrayList();
		for( Contact c : contacts ) {
			list.add(c);
		}
		
		return list;
    }
	
	@Override
	protected URL doPost(Path path, Object value) throws QueryException {
		// Throws ClassCastException if the serializer produced anything other than a Contact.
		Contact contact = (Contact) value;
		
		ContactDAO dao = DAOFactory.getContactDao();
        dao.save(contact);
        
        URL retUrl = null;
        try {
	        retUrl = new URL(getProtocol(), getHostname(), getPort(), getContextPath() + "/Contact");
		} catch (MalformedURLException e) {
			// The error is only printed, so the method then returns null instead of a URL.
			e.printStackTrace();
		}
		return retUrl;
	}
}
