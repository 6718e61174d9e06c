/*
 * Holds a field name with a map from annotation type to annotation value, and gives descriptors
 * value equality over both parts. The static helpers either wrap a description in a ViewTask or
 * build a descriptor with no properties.
 */
package app.descriptor;

import app.core.ViewTask;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

// Describes a field by its name together with its annotation properties, keyed by annotation type.
public final class FieldDescriptor {

	public static ViewTask $builder(String $description){
		return new ViewTask($description);
	}

	public static FieldDescriptor $of(String $name){
		// With the empty map, getAnnotation returns null for every type.
		return new FieldDescriptor($name, Collections.emptyMap());
	}

	public final String name;
	public final Map properties;

	public FieldDescriptor(String $name, Map $properties){
		this.name = $name;
		this.properties = $properties;
	}
	
	public final Annotation getAnnotation(Class $type){
		return (Annotation) properties.get($type);
	}

	@Override
	public final boolean equals(Object $another){
		if(this == $another){
			return true;
		}
		if(!($another instanceof FieldDescriptor)){
			return false;
		}
		FieldDescriptor $that = (FieldDescriptor)$another;
		return name.equals($that.name) && properties.equals($that.properties);
	}

	@Override
	public final int hashCode(){
		// Name hash times 31 plus the map hash; for name "a" (hash 97) and no properties that
		// gives 3007.
		int $hash = name.hashCode() * 31;
		$hash = properties.hashCode() + $hash;
		return $hash;
	}

	@Override
	public final String toString(){
		return "FieldDescriptor{" + "name=" + name + ", " + "properties=" + properties.values() + "}";
	}
}
