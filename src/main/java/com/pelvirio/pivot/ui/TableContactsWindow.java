/*
 * Main frame that lists contacts in a table with id, name, email and phone columns, plus Add and
 * Edit buttons. The buttons only forward requests to the listener and pass this window, so dialogs
 * can open over it. Edit sends the selected Contact object itself and does nothing when no row is
 * selected. setContacts replaces the whole table content with the given contacts.
 */
package com.pelvirio.pivot.ui;

import com.pelvirio.pivot.Contact;
import com.pelvirio.pivot.ContactUpdateListener;

import org.apache.pivot.collections.ArrayList;
import org.apache.pivot.collections.List;
import org.apache.pivot.wtk.BoxPane;
import org.apache.pivot.wtk.Button;
import org.apache.pivot.wtk.ButtonPressListener;
import org.apache.pivot.wtk.Frame;
import org.apache.pivot.wtk.Orientation;
import org.apache.pivot.wtk.PushButton;
import org.apache.pivot.wtk.TableView;
import org.apache.pivot.wtk.TableViewHeader;

public class TableContactsWindow extends Frame {

    private TableView table = new TableView();

    public TableContactsWindow(final ContactUpdateListener listener) {
        super("Contacts");
        for (String name : new String[] {"id", "name", "email", "phone"}) {
            // The column name is both the header text and the key each cell reads from its row
            // Contact, with a width of 120.
            table.getColumns().add(new TableView.Column(name, name, 120));
        }
        PushButton add = new PushButton("Add");
        add.getButtonPressListeners().add(new ButtonPressListener() {
            @Override
            public void buttonPressed(Button button) {
                listener.addContactRequest(TableContactsWindow.this);
            }
        });
        PushButton edit = new PushButton("Edit");
        edit.getButtonPressListeners().add(new ButtonPressListener() {
            @Override
            public void buttonPressed(Button button) {
                // getSelectedRow gives null when nothing is selected, hence the check below.
                Contact contact = (Contact) table.getSelectedRow();
                if (contact != null) {
                    listener.editContactRequest(contact, TableContactsWindow.this);
                }
            }
        });
        BoxPane pane = new BoxPane(Orientation.VERTICAL);
        pane.add(new TableViewHeader(table));
        pane.add(table);
        pane.add(add);
        pane.add(edit);
        setContent(pane);
    }

    public void setContacts(List<Contact> contacts) {
        // Wraps the contacts in a new list before they are handed to the table.
        table.setTableData(new ArrayList<Contact>(contacts));
    }
}
