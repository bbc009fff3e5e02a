// Stand-in for Media3's MediaPeriodId: the project's source.MediaPeriodKey under the name DispatchTask casts to.
package q1

typealias C_2 = source.MediaPeriodKey
