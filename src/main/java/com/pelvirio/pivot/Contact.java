/*
 * Plain serializable contact record whose public fields the store, the forms and the table read
 * and write directly.
 */
package com.pelvirio.pivot;

import java.io.Serializable;

public class Contact implements Serializable {
	public Long id;
	public String name;
	public String email;
	public String phone;
}
