/* Stand-in for the maker's template library: the base of the models and what the backend answers to a count. */
package com.pelmevia.android.template.adapter.model.base;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
