/*
 * Dialog that edits one Contact in place. Three text inputs, bound by key to its name, email and
 * phone fields, are filled from the contact when the dialog is built. On Submit the form writes
 * the inputs back into that same object and hands it, with this dialog, to the listener. The
 * listener decides what follows, such as closing the dialog and saving.
 */
package com.pelvirio.pivot.ui;

import com.pelvirio.pivot.Contact;
import com.pelvirio.pivot.ContactSubmitRequestListener;

import org.apache.pivot.wtk.BoxPane;
import org.apache.pivot.wtk.Button;
import org.apache.pivot.wtk.ButtonPressListener;
import org.apache.pivot.wtk.Dialog;
import org.apache.pivot.wtk.Form;
import org.apache.pivot.wtk.Orientation;
import org.apache.pivot.wtk.PushButton;
import org.apache.pivot.wtk.TextInput;

public class EditContactWindow extends Dialog {

    public EditContactWindow(final Contact contact, final ContactSubmitRequestListener listener) {
        final Form form = new Form();
        Form.Section section = new Form.Section();
        for (String key : new String[] {"name", "email", "phone"}) {
            TextInput input = new TextInput();
            // The key is also used as the label, and it must match a public Contact field for load
            // and store to bind it.
            input.setTextKey(key);
            Form.setLabel(input, key);
            section.add(input);
        }
        form.getSections().add(section);
        form.load(contact);
        PushButton submit = new PushButton("Submit");
        submit.getButtonPressListeners().add(new ButtonPressListener() {
            @Override
            public void buttonPressed(Button button) {
                // store mutates the object that was passed in, so the caller's Contact already
                // holds the edits before any save.
                form.store(contact);
                listener.contactSubmit(contact, EditContactWindow.this);
            }
        });
        BoxPane pane = new BoxPane(Orientation.VERTICAL);
        pane.add(form);
        pane.add(submit);
        setContent(pane);
    }
}
