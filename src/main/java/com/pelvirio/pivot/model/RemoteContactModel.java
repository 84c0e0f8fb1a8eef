/*
 * Saves and loads contacts over HTTP at localhost:8080 under /Contacts/Contact, using Pivot
 * GetQuery and PostQuery with the contact serializer. Each call starts an asynchronous query and
 * returns at once. The outcome arrives later at the ContactAccessListener given to the
 * constructor, as contactsRetrieved, contactSaved or contactAccessFailed.
 */
package com.pelvirio.pivot.model;

import com.pelvirio.pivot.Contact;
import com.pelvirio.pivot.ContactAccessListener;
import com.pelvirio.pivot.serializer.SerializerFactory;

import java.net.URL;

import org.apache.pivot.collections.List;
import org.apache.pivot.util.concurrent.Task;
import org.apache.pivot.util.concurrent.TaskListener;
import org.apache.pivot.web.GetQuery;
import org.apache.pivot.web.PostQuery;

/**
 * ContactModel that calls the Contacts web app at localhost
 */
public class RemoteContactModel implements ContactModel {

    private static final String HOST = "localhost";
    private static final String APP_NAME = "Contacts";
    private static final int PORT = 8080;
    /**
     * Receives every success and failure callback from both queries.
     */
    private ContactAccessListener controller;

    public RemoteContactModel(ContactAccessListener controller) {
        this.controller = controller;
    }

    @Override
    public void retrieveAllContacts() {
        GetQuery getQuery = new GetQuery(HOST, PORT, "/" + APP_NAME + "/Contact", false);
        getQuery.setSerializer(SerializerFactory.getContactSerializer());
        // Runs asynchronously and returns at once.
        getQuery.execute(new TaskListener<Object>() {
            @Override
            public void taskExecuted(Task<Object> task) {
                // Unchecked cast: relies on the contact serializer decoding the response body into
                // a list of Contact.
                controller.contactsRetrieved((List<Contact>) task.getResult());
            }
            @Override
            public void executeFailed(Task<Object> task) {
               controller.contactAccessFailed(task.getFault());
            }
        });
    }

    @Override
    public void saveContact(Contact newContact) {
        // POST to "/Contacts/Contact" at localhost
        PostQuery post = new PostQuery(HOST, PORT, "/" + APP_NAME + "/Contact", false);
        post.setSerializer(SerializerFactory.getContactSerializer());
        // The contact becomes the request body, written out by the serializer set just above.
        post.setValue(newContact);
        post.execute(new TaskListener<URL>() {
            @Override
            public void executeFailed(Task<URL> task) {
               controller.contactAccessFailed(task.getFault());
           }

            @Override
            public void taskExecuted(Task<URL> task) {
                // Only success is signalled here; the URL that the POST task returns is not passed
                // on.
                controller.contactSaved();
            }
        });
    }
}
