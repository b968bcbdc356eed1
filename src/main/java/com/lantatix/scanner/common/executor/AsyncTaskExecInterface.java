/*
 * Declares one generic method that runs an AsyncTask with arguments typed to its parameter type.
 */
package com.lantatix.scanner.common.executor;

import android.os.AsyncTask;

/**
 * Helper to execute AsyncTasks
 */
public interface AsyncTaskExecInterface {
    @SuppressWarnings("unchecked")
    <T> void execute(AsyncTask<T, ?, ?> task, T... args);
}
