/*
 * Holds one image, identified by its name, plus three independent flags: selected, enabled and
 * checked, which start false, true and false. Equality and hash code depend on the name alone, so
 * an instance from a later load matches an earlier one in list lookups such as contains and
 * remove. Being Serializable lets lists of them travel in Intent extras.
 */
package com.photoselector.model;

import java.io.Serializable;

/**
 * Photo model class.
 * 
 */
public final class PhotoModel implements Serializable {

	private String name;

	private boolean selected = false;
	
	private boolean enabled = true;
	
	private boolean checked;

	public PhotoModel() {
	}
	
	public PhotoModel(String name) {
		this.name = name;
	}

	public final void setName( String name ) {
		this.name = name;
	}

	public final void setSelected( boolean selected ) {
		this.selected = selected;
	}

	public final boolean isSelected() {
		return selected;
	}
	
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final boolean isEnabled() {
		return enabled;
	}
	
	public final String getName() {
		return name;
	}
	
	public final void setChecked(boolean checked){
		System.out.println("checked " + checked + " for " + name);
		this.checked = checked;
	}
	
	public final boolean isChecked() {
		return checked;
	}
	
	/**
	 * Two null names count as equal, and the flags never take part in the comparison.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof PhotoModel))
			return false;
		PhotoModel other = (PhotoModel) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Uses the name only, in step with equals; a null name gives 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

}
