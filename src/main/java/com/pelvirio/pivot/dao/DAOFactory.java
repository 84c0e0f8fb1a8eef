/*
 * Each call builds a new MemoryContactDAO and returns it as a ContactDAO.
 */
package com.pelvirio.pivot.dao;

import com.pelvirio.pivot.dao.impl.MemoryContactDAO;

public class DAOFactory {
	public static ContactDAO getContactDao() {
		return new MemoryContactDAO();
	}
}
