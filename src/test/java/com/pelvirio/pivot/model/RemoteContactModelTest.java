/*
 * Tests RemoteContactModel by acting as its listener. Each callback pushes a marker or the
 * retrieved list onto a blocking queue, and next waits for the following event. The failure test
 * saves without starting any server and expects a failure report. The round-trip test starts an
 * embedded Jetty server on port 8080 that serves the web app under /Contacts. It then saves two
 * new contacts, edits the second by id, retrieves all of them and checks that the edit was kept.
 */
package com.pelvirio.pivot.model;

import static org.junit.Assert.assertEquals;

import com.pelvirio.pivot.Contact;
import com.pelvirio.pivot.ContactAccessListener;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.pivot.collections.List;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class RemoteContactModelTest implements ContactAccessListener {

    /**
     * Blocking queue because the callbacks may arrive on another thread than the test.
     */
    private LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<Object>();

    @Override
    public void contactSaved() {
        events.add("saved");
    }

    @Override
    public void contactsRetrieved(List<Contact> allContacts) {
        events.add(allContacts);
    }

    @Override
    public void contactAccessFailed(Throwable fault) {
        events.add("failed");
    }

    private Object next() throws InterruptedException {
        // Gives null after ten seconds with no event, which then fails the following assertEquals.
        return events.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void reportsFailedSave() throws Exception {
        new RemoteContactModel(this).saveContact(new Contact());
        assertEquals("failed", next());
    }

    @Test
    public void savesEditsAndRetrievesContacts() throws Exception {
        Server server = new Server(8080);
        server.setHandler(new WebAppContext("src/main/webapp", "/Contacts"));
        server.start();
        try {
            RemoteContactModel model = new RemoteContactModel(this);
            model.saveContact(new Contact());
            assertEquals("saved", next());
            Contact second = new Contact();
            model.saveContact(second);
            assertEquals("saved", next());
            // Set by hand, so the test relies on the server having given the second saved contact
            // id 2, which makes the next save an edit rather than an add.
            second.id = 2L;
            second.name = "Edited";
            model.saveContact(second);
            assertEquals("saved", next());
            model.retrieveAllContacts();
            List<Contact> contacts = (List<Contact>) next();
            // Two entries, not three, because the third save replaced contact 2.
            assertEquals(2, contacts.getLength());
            assertEquals(Long.valueOf(2), contacts.get(1).id);
            assertEquals("Edited", contacts.get(1).name);
        } finally {
            // Stopped in finally so port 8080 is released even when an assertion fails.
            server.stop();
        }
    }
}
