/*
 * Asynchronous supplier of programs: loadPrograms delivers a list to the given observer, and
 * unsubscribe stops delivery for loads already started.
 */
package com.meltano.mobile.android.ui.rewards.programs;

import com.meltano.mobile.android.data.models.rewards.UserProgram;

import java.util.List;

import rx.Observer;

public interface ProgramSource {
	void loadPrograms(Observer<List<UserProgram>> observer);

	void unsubscribe();
}
