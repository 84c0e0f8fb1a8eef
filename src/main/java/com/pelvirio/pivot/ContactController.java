/*
 * Wires the contact app together: it launches the Pivot desktop application, opens the table
 * window and asks the model for all contacts, then reacts to callbacks from the model and the
 * windows. Model results arrive through contactsRetrieved and contactAccessFailed, which queue
 * their UI work with queueCallback rather than touching components at once. Each successful save
 * triggers a fresh retrieval, so the table shows stored data. Add and Edit requests from the table
 * open an edit dialog, and submitting it closes the dialog before the save is started.
 */
package com.pelvirio.pivot;

import com.pelvirio.pivot.model.ContactModel;
import com.pelvirio.pivot.model.RemoteContactModel;
import com.pelvirio.pivot.ui.EditContactWindow;
import com.pelvirio.pivot.ui.TableContactsWindow;

import org.apache.pivot.collections.List;
import org.apache.pivot.collections.Map;
import org.apache.pivot.wtk.Alert;
import org.apache.pivot.wtk.Application;
import org.apache.pivot.wtk.ApplicationContext;
import org.apache.pivot.wtk.DesktopApplicationContext;
import org.apache.pivot.wtk.Display;
import org.apache.pivot.wtk.MessageType;

public class ContactController extends Application.Adapter implements ContactAccessListener,
        ContactUpdateListener, ContactSubmitRequestListener {

    /**
     * Gets this controller so it can report saves, retrievals and failures back here.
     */
    private ContactModel model = new RemoteContactModel(this);
    private TableContactsWindow tableWindow = new TableContactsWindow(this);

    public static void main(String[] args) {
        DesktopApplicationContext.main(ContactController.class, args);
    }

    @Override
    public void startup(Display display, Map<String, String> properties) {
        tableWindow.open(display);
        // The window opens first so that the contactsRetrieved callback has a table to fill.
        model.retrieveAllContacts();
    }

    @Override
    public void contactSaved() {
        model.retrieveAllContacts();
    }

    @Override
    public void contactsRetrieved(final List<Contact> allContacts) {
        // Queued because the model may call back from another thread, while Pivot components are
        // updated on the UI thread.
        ApplicationContext.queueCallback(new Runnable() {
            @Override
            public void run() {
                tableWindow.setContacts(allContacts);
            }
        });
    }

    @Override
    public void contactAccessFailed(final Throwable fault) {
        ApplicationContext.queueCallback(new Runnable() {
            @Override
            public void run() {
                // The alert is owned by the table window, so it shows over it.
                Alert.alert(MessageType.ERROR, fault.toString(), tableWindow);
            }
        });
    }

    @Override
    public void editContactRequest(Contact contact, TableContactsWindow callingWindow) {
        new EditContactWindow(contact, this).open(callingWindow);
    }

    @Override
    public void addContactRequest(TableContactsWindow tableContactsWindow) {
        // A new Contact with every field null goes through the same dialog as an edit.
        editContactRequest(new Contact(), tableContactsWindow);
    }

    @Override
    public void contactSubmit(Contact editedContact, EditContactWindow callingWindow) {
        // The dialog closes before the save, so the save result comes back only through the model
        // callbacks.
        callingWindow.close();
        model.saveContact(editedContact);
    }
}
