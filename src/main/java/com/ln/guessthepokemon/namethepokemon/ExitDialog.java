package com.ln.guessthepokemon.namethepokemon;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.nvl.guessthepokemon.pokemonquiz.R;

/**
 * Asks whether to leave; it shows itself when made. Confirming finishes the activity that made
 * it, declining only closes the dialog.
 */
public class ExitDialog extends Dialog implements View.OnClickListener {
	Activity activity;
	Button yes, no;

	public ExitDialog(Activity activity, int theme) {
		super(activity, theme);
		this.activity = activity;
		setContentView(R.layout.exit_dialog);
		yes = (Button) findViewById(R.id.yes);
		no = (Button) findViewById(R.id.no);
		yes.setOnClickListener(this);
		no.setOnClickListener(this);
		show();
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if(v == yes) {
			activity.finish();
		}
	}
}
