package com.pelvirio.pivot;

import com.pelvirio.pivot.dao.ContactDAO;
import com.pelvirio.pivot.dao.DAOFactory;
import com.pelvirio.pivot.serializer.SerializerFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.pivot.collections.ArrayList;
import org.apache.pivot.serialization.Serializer;
import org.apache.pivot.web.server.ClientException;
import org.apache.pivot.web.server.QueryServlet;

public class ContactCRUD extends QueryServlet {
	private static final long serialVersionUID = 1L;

	protected Serializer<?> newSerializer() {
	        return SerializerFactory.getContactSerializer();
	    }
	
	@Override
    protected Object doGet() throws ServletException, ClientException {
		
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
	protected URL doPost(Object value) throws ServletException, ClientException {
		// Throws ClassCastException if the serializer produced anything other than a Contact.
		Contact contact = (Contact) value;
		
		ContactDAO dao = DAOFactory.getContactDao();
        dao.save(contact);
        
        URL retUrl = null;
        try {
	        String app = getContextPath();
	        // Host and port are fixed here, so the returned location ignores the real server
	        // address; only the context path varies.
	        retUrl = new URL("http://localhost:8080" + app + "/Contact");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return retUrl;
	}
}
