/*
 * Holds one item's image source and the name ItemsAdapter also uses as its cache file name.
 */
package com.veltetro.answer.grade11.chemistry.chapter;

public class SubjectData {
		String Image, SubjectName;

		public SubjectData(String Image, String SubjectName) {
				this.Image = Image;
				this.SubjectName = SubjectName;
		}
}
