/*
 * Opens a SQLite database file by joining a directory and a file name, holding a fair read lock
 * while it opens.
 */
package com.elnenix.weekend.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class DatabaseOpener{
	
	private ReadWriteLock rwLock = new ReentrantReadWriteLock(true);
	private Lock readLock = rwLock.readLock();
	private Lock writeLock = rwLock.writeLock();

	public final SQLiteDatabase openDatabase(String dbDir, String dbName){
		readLock.lock();
		try {
			// Plain concat, so dbDir must end with a separator. Without OPEN_READONLY or
			// CREATE_IF_NECESSARY, the file is opened read-write and must already exist.
			return SQLiteDatabase.openDatabase(dbDir.concat(dbName), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		} finally{
			readLock.unlock();
		}
	}
	
}
