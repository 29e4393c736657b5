/*
 * Application subclass that installs MultiDex when its base context attaches, then builds the
 * shared Room database when the process starts.
 */
package com.renvedex.aiscanner.db.main

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

class AppController : Application() {
    private var appDatabase: AppDatabase? = null

    override fun onCreate() {
        super.onCreate()
        appDatabase = AppDatabase.getAppDataBase(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
