// Stand-in for the section library's scope type, which no registry here serves: IenSection hands
// its content a SectionScope and calls no member of it.
package zone.ien.hig.section

interface SectionScope
