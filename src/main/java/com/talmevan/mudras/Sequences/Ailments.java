/*
 * Presents a menu of ailment buttons and routes each tap to its own screen. onCreate inflates
 * activity_ailments, then finds every button by id, casts it to ButtonRectangle and attaches an
 * anonymous listener that builds an explicit Intent to one fixed activity class and starts it. The
 * intents carry no extras, so each target must choose its own content; Anxiety, for instance,
 * queries getAnxietyMudras and AnyAilment queries getAnyMudras. The activity keeps no fields, and
 * pressing back just finishes it.
 */
package com.talmevan.mudras.Sequences;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gc.materialdesign.views.ButtonRectangle;
import com.talmevan.mudras.R;

/**
 * Holds no state of its own, so everything it does is wired in onCreate. Adding an ailment takes a
 * button with a new id in the layout, a target activity declared in the manifest, and one more
 * listener block below.
 */
public class Ailments extends Activity {

	/**
	 * onCreate runs once per instance of this activity, and again whenever the system recreates
	 * it. Every listener is therefore attached afresh to newly inflated views, and nothing has to
	 * be saved in the Bundle.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework requires this super call; leaving it out makes the activity fail to start
		// with SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Inflation must come before any findViewById below, or each lookup returns null and the
		// first setOnClickListener throws NullPointerException. Each id used here must exist in
		// this layout and name a ButtonRectangle, otherwise the cast throws ClassCastException.
		setContentView(R.layout.activity_ailments);
		((ButtonRectangle) findViewById(R.id.acidity))
		.setOnClickListener(new View.OnClickListener() {
			// The tapped view v goes unused because each listener is bound to exactly one button
			// and already knows its destination.
			@Override
			public void onClick(View v) {
				// Ailments.this is needed because a bare this inside the anonymous class is the
				// OnClickListener, which is not a Context. Passing a class makes the Intent
				// explicit, so it resolves only to Acidity, which must be declared in the manifest
				// or startActivity throws ActivityNotFoundException.
				Intent intent = new Intent(Ailments.this, Acidity.class);
				// The new screen is pushed on top of this one, so Ailments stays in the back stack
				// and reappears when the child finishes.
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.anxiety))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing is added to the Intent because Anxiety calls getAnxietyMudras itself in
				// populateList, so the button only has to pick the class.
				Intent intent = new Intent(Ailments.this, Anxiety.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.anyailments))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id anyailments leads to the class AnyAilment, whose list comes from
				// getAnyMudras. Ids and class names are not always spelled the same, so pair them
				// by reading each block, not by pattern.
				Intent intent = new Intent(Ailments.this, AnyAilment.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.arthritis))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Arthritis.class);
				// startActivity returns right away, and the target's onCreate runs later on the
				// main thread. Code placed after this call cannot rely on the new screen existing
				// yet.
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.backpain))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, BackPain.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.bloodcirculation))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If two views in the layout shared the id bloodcirculation, findViewById would
				// return only the first match and the other view would get no listener.
				Intent intent = new Intent(Ailments.this, BloodCirculation.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.bone))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh Intent is made on every tap instead of being kept in a field, so no
				// extras or flags can carry over from one launch into the next.
				Intent intent = new Intent(Ailments.this, Bone.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.burns))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Burns.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.cervical))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Cervical.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.coldcough))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button is looked up once here in onCreate; the click path itself only
				// allocates an Intent and starts the activity.
				Intent intent = new Intent(Ailments.this, ColdCough.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.concentration))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Concentration.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.confidence))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Confidence.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.constipation))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Constipation.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.dehydration))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Dehydration.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.diabetes))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each anonymous listener holds an implicit reference to this Ailments instance,
				// which is what lets it call Ailments.this.startActivity. That reference lives as
				// long as the button does.
				Intent intent = new Intent(Ailments.this, Diabetes.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.digestibility))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Digestibility.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.diarrhea))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Diarrhea.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.dizziness))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Dizziness.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.ears))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Ears.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.eyes))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Eyes.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.fear))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Registration order has no effect on behaviour. The blocks are independent, and
				// the only thing tying one to another is that their ids are distinct in the
				// layout.
				Intent intent = new Intent(Ailments.this, Fear.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.fever))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Fever.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.hair))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Hair.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.happiness))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Happiness.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.heart))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Heart.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.highbp))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id highbp opens HighBp and lowbp opens LowBp; these are two distinct target
				// classes, each with its own id.
				Intent intent = new Intent(Ailments.this, HighBp.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.immune))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Immune.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.impatience))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Impatience.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.insomnia))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Insomnia.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.joints))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Joints.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.liver))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Liver.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.lowbp))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, LowBp.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.lungs))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Lungs.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.memory))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Memory.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.menstrual))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Menstrual.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.mentalpeace))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, MentalPeace.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.migrane))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Migrane.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.mind))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mind, MentalPeace and Memory are each reached through their own id and class.
				// Removing one block leaves its button in the layout but makes tapping it start no
				// screen.
				Intent intent = new Intent(Ailments.this, Mind.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.nervoussystem))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, NervousSystem.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.paralysis))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Paralysis.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.paranoia))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Paranoia.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.parkinson))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Parkinson.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.pneumonia))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Pneumonia.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.sciatica))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Sciatica.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.sinus))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Sinus.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.skin))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Skin.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.sleep))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Sleep.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.sneezing))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Sneezing.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.stomachache))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, StomachAche.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.stool))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id stool opens StoolPassing, another case where the class name differs from
				// the id. Renaming either side needs the matching edit here.
				Intent intent = new Intent(Ailments.this, StoolPassing.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.strength))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Strength.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.stress))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Stress.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.sweat))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Sweat.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.tb))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Because R.id.tb and TB.class are referenced directly, deleting that id from
				// every layout or deleting the class breaks the build here instead of failing at
				// runtime. A layout that merely lacks the id still fails at runtime.
				Intent intent = new Intent(Ailments.this, TB.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.throat))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Throat.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.thyroid))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Thyroid.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.tonsils))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Tonsils.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.vertigo))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, Vertigo.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.vommiting))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The id vommiting and the class Vommiting share a spelling, so a rename on either
				// side has to be mirrored in this block.
				Intent intent = new Intent(Ailments.this, Vommiting.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.weightgain))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Ailments.this, WeightGain.class);
				Ailments.this.startActivity(intent);
			}
		});
((ButtonRectangle) findViewById(R.id.weightloose))
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// weightloose maps to WeightLoose. This is the last button wired, and like every
				// block above it, it passes no extras and uses Ailments.this as the Context.
				Intent intent = new Intent(Ailments.this, WeightLoose.class);
				Ailments.this.startActivity(intent);
			}
		});
	}
	/**
	 * Finishing here removes the menu from the back stack, so back returns to whichever screen
	 * launched Ailments. This method is reached only while Ailments is in the foreground, so no
	 * child opened from it is above it at that point.
	 */
	@Override
	public void onBackPressed(){
		finish();
	}
}
